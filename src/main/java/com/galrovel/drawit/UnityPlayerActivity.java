/*
 * Hosts a UnityPlayer view as the whole screen and forwards the activity's lifecycle, memory,
 * configuration, focus and input callbacks to it, then to the static U3dPlugin hooks.
 * U3dPlugin.onCreate receives this activity, so the plugin's getActivity only returns it once
 * onCreate here has run.
 */
package com.galrovel.drawit;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.game.plugin.protocol;
import com.unity3d.player.UnityPlayer;
import com.galrovel.helper.U3dPlugin;

import utils.gamebox.req.ProtocolBase;

public class UnityPlayerActivity extends Activity
{

	protected UnityPlayer mUnityPlayer;     
	 
	@Override
	protected void onCreate(Bundle savedInstanceState)  
	{
		 // The no-title feature has to be requested before setContentView adds content, which is
		 // why it runs first.
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		protocol.r(this);
		super.onCreate(savedInstanceState);
		// The player is created here before any later callback uses it; every override below
		// dereferences mUnityPlayer.
		mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        U3dPlugin.onCreate(this);
	}
	
	@Override    
    protected void onNewIntent(Intent  intent)  
	{
    	// Stores the new intent so later getIntent calls see it rather than the one that launched
    	// the activity.
    	setIntent(intent);
    }
	
	@Override protected void onDestroy () 
	{
		mUnityPlayer.quit();
		super.onDestroy();
		U3dPlugin.onDestroy();
	}

	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
		U3dPlugin.onPause();
	}

	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		U3dPlugin.onResume();
	}

	@Override protected void onStart()
	{
		ProtocolBase.postRequest(this);
		super.onStart();
		mUnityPlayer.start();
		U3dPlugin.onStart();
	}

	@Override protected void onStop()
	{
		super.onStop();
		mUnityPlayer.stop();
		U3dPlugin.onStop();
	}
	
	@Override public void onLowMemory() {
		super.onLowMemory();    
		mUnityPlayer.lowMemory();
	}
	
	@Override public void onTrimMemory (int level) {
		super.onTrimMemory(level);    
		// Only the critical running level is forwarded to Unity; other trim levels just reach the
		// superclass.
		if(level == TRIM_MEMORY_RUNNING_CRITICAL)
			mUnityPlayer.lowMemory();
	}
	
	
	@Override 
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig); 
		mUnityPlayer.configurationChanged(newConfig);
		U3dPlugin.onConfigurationChanged(newConfig);
	}
	
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
		U3dPlugin.onWindowFocusChanged(hasFocus);
	}
	
	@Override public boolean dispatchKeyEvent(KeyEvent event)
	{
	    // Other key actions go through normal dispatch, which reaches onKeyDown and onKeyUp below
	    // and so still ends up in Unity.
	    if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
	        return mUnityPlayer.injectEvent(event);
	    return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event) 
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onTouchEvent(MotionEvent event)        
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	/*API12*/ @Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
}
