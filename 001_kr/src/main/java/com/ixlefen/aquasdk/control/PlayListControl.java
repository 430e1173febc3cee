/*
 * Base for the playlist screens, holding the host activity, an SD-card-ejected flag and a saved
 * position, while view binding and event handling are left to subclasses through abstract methods.
 * The two view overloads of setControl only forward to the abstract setters, and the third lets a
 * new control take over another's flag and position. Every message helper ends in the activity's
 * OK or OK/Cancel dialog under the notice title. Media broadcasts passed to onSDCardEvent keep the
 * ejected flag current.
 */
package com.ixlefen.aquasdk.control;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.player.activity.AquaActivity;
import com.ixlefen.player.util.CustomDialog.DialogListenger;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class PlayListControl
{
	private AquaActivity activity = null;
	/**
	 * Only copied between controls by setControl(PlayListControl); nothing else here reads or
	 * changes it.
	 */
	private int shortLastPosition = 0;
	/**
	 * Set true by an unmount, bad-removal or eject broadcast and false again by a mount;
	 * ProjectList reads it to leave out card files.
	 */
	private boolean isEjectSdCard = false;
	
	public PlayListControl(AquaActivity activity)
	{
		this.activity = activity;
	}

	private void setShortLastPosition(int shortLastPosition)
	{
		this.shortLastPosition = shortLastPosition;
	}
	
	private int getShortLastPosition()
	{
		return this.shortLastPosition;
	}
	
	protected boolean isEjectSdCard()
	{
		return isEjectSdCard;
	}
	
	private void setEjectSdCard(boolean isEjectSdCard)
	{
		this.isEjectSdCard = isEjectSdCard;
	}
	
	/**
	 * Copies the ejected flag and saved position from another control, so a newly created one
	 * starts with the same card state; a null argument leaves both unchanged.
	 */
	protected void setControl(PlayListControl cntrol)
	{
		if(cntrol != null)
		{
			setEjectSdCard(cntrol.isEjectSdCard());
			
			setShortLastPosition(cntrol.getShortLastPosition());
		}
	}
	
	protected void setControl(Button edit, TextView title, Button history)
	{
		setEditBtn(edit);
		setHistoryBtn(history);
		setTITLE(title);
	}
	
	protected void setControl(Button add, ListView list, OnClickListener callBack)
	{
		setADD(add);
		setListView(list, callBack);
	}
	
	/**
	 * Each message helper returns silently when there is no activity, so no dialog is shown in
	 * that case.
	 */
	protected void showOkCancelMessage(int resId)
	{
		if(activity == null)
			return;
		
		showOkCancelMessage(activity.getString(resId));
	}
	
	protected void showOkCancelMessage(int resId, DialogListenger obj)
	{
		if(activity == null)
			return;
		
		showOkCancelMessage(activity.getString(resId), obj);
	}
	
	protected void showOkCancelMessage(String value, DialogListenger obj)
	{
		if(activity == null)
			return;
		
		activity.showOkCancleBtnDialog(R.string.notice_title, value, obj);
	}
	
	
	protected void showOkCancelMessage(String value)
	{
		if(activity == null)
			return;
		
		// The listener's callback is empty, so no action follows whatever button the user picks.
		showOkCancelMessage(value, new DialogListenger()
		{
			public void getActionState(int position)
			{
			}
		});
	}
	
	
	protected void showDefaultMessage(String value)
	{
		if(activity == null)
			return;
		
		showDefaultMessage(value, new DialogListenger()
		{
			public void getActionState(int position)
			{
			}
		});
	}
	
	protected void showDefaultMessage(int resId, DialogListenger obj)
	{
		if(activity == null)
			return;
		
		activity.showOkBtnDialog(R.string.notice_title, resId, obj);
	}
	
	protected void showDefaultMessage(String value, DialogListenger obj)
	{
		if(activity == null)
			return;
		
		activity.showOkBtnDialog(R.string.notice_title, value, obj);
	}
	
	protected void showDefaultMessage(int resId)
	{
		if(activity == null)
			return;
		
		showDefaultMessage(activity.getString(resId));
	}
	
	public void onSDCardEvent(Intent intent)
	{
		// Any other action, and a null intent, leaves the flag as it was.
		if(
			( intent != null && intent.getAction().equals(Intent.ACTION_MEDIA_UNMOUNTED)) || 
			( intent != null && intent.getAction().equals(Intent.ACTION_MEDIA_BAD_REMOVAL))||
			( intent != null && intent.getAction().equals(Intent.ACTION_MEDIA_EJECT))
		  )
		{
			setEjectSdCard(true);
		}
		else if(intent != null && intent.getAction().equals(Intent.ACTION_MEDIA_MOUNTED))
		{
			setEjectSdCard(false);
		}
	}
	
	public abstract void setEditBtn(Button edit);
	public abstract void setHistoryBtn(Button history);
	public abstract void setADD(Button add);
	public abstract void setTITLE(TextView title);
	public abstract void setListView(ListView list, OnClickListener callBak);
	
	
	public abstract void onResume();
	public abstract void onControl(View view);
	public abstract boolean onBackPressed();
}
