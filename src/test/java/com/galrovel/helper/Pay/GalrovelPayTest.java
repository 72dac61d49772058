/*
 * Tests the billing entry points. They cover the product price list sent to Unity, and purchase
 * answers that depend on whether the stubbed Galrovel answers paid. A failed purchase shows a
 * toast and a paid one shows none.
 */
package com.galrovel.helper.Pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galrovel.PluginTest;
import com.galrovel.Start;
import com.galrovel.android.sdk.user.Galrovel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class GalrovelPayTest extends PluginTest {
    /**
     * answerPaid is static state, so it is reset after each test to keep paid answers from
     * reaching the next one.
     */
    @After
    public void unpaid() {
        Galrovel.answerPaid(false);
    }

    @Test
    public void billingPriceListsTheProducts() throws Exception {
        // Products are sent as id,price pairs joined by "|".
        Start.call("U3dPlugin.Android_BillingPrice");
        assertEquals(Arrays.asList("UnityHelper Unity_BillingPriceCallBack "
                + "drawit_vip,¥38.00|drawit_monthly,¥100.00|drawit_remove_ads,¥18.00"), received());
    }

    @Test
    public void unpaidBillingAnswersFailedWithAToast() throws Exception {
        // Unpaid, the product id comes back with 1 and a toast is shown.
        Start.call("U3dPlugin.Android_Billing drawit_vip");
        assertEquals(Arrays.asList("UnityHelper Unity_BillingCallBack drawit_vip|1"), received());
        assertEquals("支付失败，请您稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidBillingAnswersPaid() throws Exception {
        // Paid, the same call answers 2 and shows no toast.
        Galrovel.answerPaid(true);
        Start.call("U3dPlugin.Android_Billing drawit_monthly");
        assertEquals(Arrays.asList("UnityHelper Unity_BillingCallBack drawit_monthly|2"), received());
        assertNull(ShadowToast.getLatestToast());
    }
}
