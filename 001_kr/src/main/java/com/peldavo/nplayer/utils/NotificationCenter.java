/*
 * Name-keyed publish/subscribe hub built on java.util.Observable, with one channel per
 * notification name. Observers register under a name, and postNotification sends them a HashMap
 * holding "notificationName", "userInfo" and, in one variant, "object". Delivery is synchronous,
 * on the thread that posts. A single shared instance is created lazily by defaultCenter().
 */
package com.peldavo.nplayer.utils;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

public class NotificationCenter {

    private static NotificationCenter sInstance;

    private HashMap<String, ChannelObservable> observers = new HashMap<String, ChannelObservable>();

    /**
     * The lock covers only the creation of the instance, so two first callers cannot create two
     * centers.
     */
    public static NotificationCenter defaultCenter() {
        synchronized (NotificationCenter.class) {
            if (sInstance == null) {
                sInstance = new NotificationCenter();
            }
        }
        return sInstance;
    }

    public void addObserver(String notificationName, Observer observer) {
        ChannelObservable channel = observers.get(notificationName);
        // A channel is created on first subscription and stays in the map even after its observers
        // are removed; only release() drops channels.
        if (channel == null) {
            channel = new ChannelObservable();
            observers.put(notificationName, channel);
        }
        // Observable ignores an observer that is already registered on this channel, so a
        // duplicate add has no effect.
        channel.addObserver(observer);
    }

    public void postNotification(String notificationName, Object userInfo) {
        ChannelObservable channel = observers.get(notificationName);
        // Posting a name that has never had a channel does nothing.
        if (channel == null)
            return;

        HashMap<String, Object> message = new HashMap<String, Object>();
        message.put("notificationName", notificationName);
        message.put("userInfo", userInfo);

        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // again after it runs.
        channel.setChanged();
        channel.notifyObservers(message);
        // The map is emptied once all observers return, so an observer that keeps the map sees it
        // empty later and must copy the values during update.
        message.clear();
    }

    /**
     * Same delivery as the two-argument form, with the sender also stored under "object".
     */
    public void postNotification(String notificationName, Object sender, Object userInfo) {
        ChannelObservable channel = observers.get(notificationName);
        if (channel == null)
            return;
        
        HashMap<String, Object> message = new HashMap<String, Object>();
        message.put("notificationName", notificationName);
        message.put("object", sender);
        message.put("userInfo", userInfo);
        
        channel.setChanged();
        channel.notifyObservers(message);
        message.clear();
    }

	/**
	 * Removes every channel; later addObserver calls create fresh ones, and the singleton instance
	 * itself remains.
	 */
	public void release() {
		observers.clear();
	}

	public void removeObserver(String notificationName, Observer observer) {
        ChannelObservable observable = observers.get(notificationName);
        if (observable != null)
        	observable.deleteObserver(observer);
	}

    public void removeObservers(String notificationName) {
        ChannelObservable channel = observers.get(notificationName);
        if (channel != null)
            channel.deleteObservers();
    }
    
    /**
     * The override declares setChanged in a class of this package, so NotificationCenter can call
     * this protected method.
     */
    final class ChannelObservable extends Observable {
    	@Override
    	protected void setChanged() {
    		super.setChanged();
    	}
    }
    
}
