/*
 * Connects a native discovery engine to Java listeners. The native side calls onAddDevice and
 * onRemoveDevice, and each call is posted to mHandler so every change to mDevices, mPendingDevices
 * and the listener callbacks runs on the looper of the thread that built the scanner. A new device
 * waits in mPendingDevices until UPnPDevice reports completion, then moves to mDevices and is
 * announced. The class-level lock guards only mHandler. release() nulls mHandler, so native
 * callbacks that arrive after it are dropped, and then frees the native context.
 */
package com.peldavo.nplayer.net;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashSet;

public class UPnPScanner {
	public interface Listener {
		void onDeviceAdded(UPnPDevice device);
		void onDeviceRemoved(UPnPDevice device);
	}
	/**
	 * Iterated inside posted Runnables, so adding or removing a listener from within a callback
	 * can throw ConcurrentModificationException.
	 */
	ArrayList<Listener> mListeners = new ArrayList<UPnPScanner.Listener>();
	Handler				mHandler = new Handler();
	HashSet<UPnPDevice> mDevices = new HashSet<UPnPDevice>();
	HashSet<UPnPDevice> mPendingDevices = new HashSet<UPnPDevice>();
    /**
     * Zero marks a released context; release() tests this so the native release runs at most once.
     */
    private long        mNativeContext; // accessed by native methods

    public UPnPScanner() {
        mNativeContext = newNativeContext();
    }
    private native long	newNativeContext();
    private native void releaseNativeContext();

	public void addListener(Listener listener) {
		mListeners.add(listener);
	}
	
	public void clear() {
		mPendingDevices.clear();
		mDevices.clear();
	}

	public ArrayList<UPnPDevice> getDevices() {
		return new ArrayList<UPnPDevice>(mDevices);
	}
	private native String getFilterCriteriaNative();
	public String getFilterCriteria() {
		return getFilterCriteriaNative();
	}

    
    // called from native
	protected void onAddDevice(final String udn) {
    	// Holding the lock while posting stops release() on another thread from nulling mHandler
    	// between the null check and the post.
    	synchronized (UPnPScanner.class) {
    		if (mHandler == null)
    			return;
    		mHandler.post(new Runnable() {
        		@Override
    			public void run() {
    				// Details are resolved asynchronously. Until onComplete or onError arrives,
    				// the device is held in mPendingDevices.
    				UPnPDevice device = new UPnPDevice(udn, new UPnPDevice.DeviceListener() {
    					
    					@Override
    	    			public void onComplete(final UPnPDevice device) {
    						synchronized (UPnPScanner.class) {
    							if (mHandler == null)
    								return;

    							mHandler.post(new Runnable() {
    				        		@Override
    								public void run() {
    				        			// Leaves pending first, then is added only if no equal
    				        			// device is already known, so a repeated report for the
    				        			// same device does not fire onDeviceAdded twice.
    				        			mPendingDevices.remove(device);
    				        			if (!mDevices.contains(device)) {
	    				        			mDevices.add(device);
    										for (Listener listener : mListeners) {
    											listener.onDeviceAdded(device);
    										}
    										new StringBuilder("onAddDevice(").append(device.getFriendlyName()).append(")");
    				        			}
    								}
    							});
							}							
    					}
    					
    					@Override
    	    			public void onError(final UPnPDevice device, final String error) {
    						synchronized (UPnPScanner.class) {
    							if (mHandler == null)
    								return;

    							mHandler.post(new Runnable() {
    				        		@Override
    								public void run() {
        				new StringBuilder("onError:").append(error);
    				    			mPendingDevices.remove(device);
    								}
    							});
							}
    					}
    				});
    				// Completion callbacks are posted rather than run in place, so they run after
    				// this Runnable has added the device here, and their remove finds it.
    				mPendingDevices.add(device);
    			}
        	});
		}
    }

    // called from JNI
    protected void onRemoveDevice(final String udn) {
    	synchronized (UPnPScanner.class) {
    		if (mHandler == null)
    			return;

    		mHandler.post(new Runnable() {
        		@Override
    			public void run() {
    				// Compares the native string with "udn::type" without regard to case; for
    				// example udn "uuid:1" and type "t" give "uuid:1::t".
    				for (UPnPDevice device : mDevices) {
    					String udnType = device.getUdn() + "::" + device.getType();
    					if (udn.equalsIgnoreCase(udnType)) {
    						// Listeners are told before the device leaves mDevices, so
    						// getDevices() called inside onDeviceRemoved still lists it.
    						for (Listener listener : mListeners) {
    							listener.onDeviceRemoved(device);
    						}
    						mDevices.remove(device);
    						new StringBuilder("onRemoveDevice(").append(device.getFriendlyName()).append(")");
    						// Leaving at once after the remove keeps the for-each from touching
    						// the set it has just changed, which would throw
    						// ConcurrentModificationException.
    						break;
    					}
    				}
    			}
    		});
		}
    }
    
    private native void refreshNative();
    public void refresh() {
    	refreshNative();
	}
	public void release() {
		clear();
		synchronized (UPnPScanner.class) {
			if (mHandler != null) {
				// Drops Runnables that are already queued, so none runs against the cleared sets.
				mHandler.removeCallbacksAndMessages(null);
				mHandler = null;
			}
		}
        if (mNativeContext != 0) {
            releaseNativeContext();
            mNativeContext = 0;
        }
	}
    
	public void removeListener(Listener listener) {
		mListeners.remove(listener);
	}

	private native void setFilterCriteriaNative(String filterCriteria);
	public void setFilterCriteria(String filterCriteria) {
		setFilterCriteriaNative(filterCriteria);
	}
	private native void startNative();
	public void start() {
		startNative();
	}
	private native void stopNative();
	public void stop() {
		stopNative();
	}
    
    @Override
    protected void finalize() {
    	release();
    }
}
