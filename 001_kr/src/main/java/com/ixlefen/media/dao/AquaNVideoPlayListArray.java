/*
 * Keeps an ordered list of items, a cursor (currentItem) and cached references to the first and
 * last items. addItem and removeItem refresh the cached ends. next and previous move the cursor by
 * finding its index, and they wrap to the other end when they step past either end. hasNext and
 * hasPrevious compare the cursor by reference against the cached ends.
 */
package com.ixlefen.media.dao;

import java.util.ArrayList;

/**
 * movie의 연속 재생을 위한 class.
 *  Only first item, last item, previous item, next item, repeat are supported.
 */
public class AquaNVideoPlayListArray {
    /**
     * Only stored and returned; next and previous wrap whether or not it is set.
     */
    private boolean mediaListRepeat = false;
    /**
     * Null until setCurrentItem is called or until the first call to next or previous.
     */
    private AquaNVideoPlayListItem currentItem;
    private ArrayList<AquaNVideoPlayListItem> mediaPlayerItemList = null;
    private AquaNVideoPlayListItem lastItem;
    private AquaNVideoPlayListItem firstItem;

    public AquaNVideoPlayListArray()
    {
        mediaPlayerItemList = new ArrayList<AquaNVideoPlayListItem>();
    }

    private ArrayList<AquaNVideoPlayListItem> playList()
    {
        return mediaPlayerItemList;
    }

    public void addItem(AquaNVideoPlayListItem item)
    {
        mediaPlayerItemList.add(item);
        // The ends are recomputed after every add, so firstItem stays at index 0 and lastItem
        // follows the newest item.
        firstItem = mediaPlayerItemList.get(0);
        lastItem = mediaPlayerItemList.get(mediaPlayerItemList.size() - 1);
    }

	    public int getCount()
	    {
	        return mediaPlayerItemList.size();
	    }

	    public AquaNVideoPlayListItem getCurrentItem()
	    {
	        return currentItem;
	    }

	    public AquaNVideoPlayListItem getFirstItem()
	    {
	        return firstItem;
	    }

	    public AquaNVideoPlayListItem getLastItem()
	    {
	        return lastItem;
	    }

	    public boolean hasNext()
	    {
	        // This is a reference comparison. With items present and a null cursor it returns
	        // true; with an empty list both sides are null, so it returns false.
	        return currentItem != lastItem;
	    }

	    public boolean hasPrevious()
	    {
	        return currentItem != firstItem;
	    }


	    /**
	     * AquaNVideoPlayListItem does not override equals, so an item is matched by identity and
	     * the first match wins. An item that is absent, or null, gives -1.
	     */
	    public int indexOfItem(AquaNVideoPlayListItem item)
	    {
	    	ArrayList<AquaNVideoPlayListItem> list = playList();
	        int size = list.size();
	        for(int index = 0; index < size; index++)
	        {
	        	AquaNVideoPlayListItem current = list.get(index);
	            if(current.equals(item))
	            {
	                return index;
	            }
	        }
	        return -1;
	    }

	    public boolean isMediaListRepeat()
	    {
	        return mediaListRepeat;
	    }

	    /**
	     * Any out-of-range index, -1 included, returns null instead of throwing; next and previous
	     * rely on this to detect the ends.
	     */
	    public AquaNVideoPlayListItem itemAtIndex(int index)
	    {
	        AquaNVideoPlayListItem item = null;
	        try {
	        	item = playList().get(index);
	        }catch(IndexOutOfBoundsException e){
	        	item = null;
	        }
	        return item;
	    }

	    /**
	     * Compares URLs ignoring case and returns the first match, or null if none matches.
	     */
	    public AquaNVideoPlayListItem itemFromURL(String url)
	    {
	    	ArrayList<AquaNVideoPlayListItem> list = playList();
	        int size = list.size();

	        for(int index = 0; index < size; index++)
	        {
	        	AquaNVideoPlayListItem item = list.get(index);
	            if(item.getUrl().equalsIgnoreCase(url))
	                return list.get(index);
	        }

	        return null;
	    }

	    /**
	     * With list [A,B,C] and the cursor on C, the index goes from 2 to 3, itemAtIndex gives
	     * null, and the cursor wraps to A. A cursor that is not in the list also restarts at A. An
	     * empty list gives null.
	     */
	    public AquaNVideoPlayListItem next()
	    {
	        if(currentItem == null)
	        {
	            currentItem = firstItem;
	        } else
	        {
	        	int index = indexOfItem(currentItem);
	            if(index != -1)
	            {
	            	index++;
	                currentItem = itemAtIndex(index);
	                if(currentItem == null)
	                    currentItem = firstItem;
	                else
	                    return currentItem;
	            } else
	            {
	                currentItem = firstItem;
	            }
	        }
	        return currentItem;
	    }

	    /**
	     * With the cursor on A, the index goes from 0 to -1, itemAtIndex gives null, and the
	     * cursor wraps to lastItem. A cursor that is not in the list also jumps to lastItem.
	     */
	    public AquaNVideoPlayListItem previous()
	    {
	        if(currentItem == null)
	        {
	            currentItem = firstItem;
	        } else
	        {
	        	int index = indexOfItem(currentItem);
	            if(index != -1)
	            {
	            	index--;
	                currentItem = itemAtIndex(index);
	                if(currentItem == null)
	                    currentItem = lastItem;
	                else
	                    return currentItem;
	            } else
	            {
	                currentItem = lastItem;
	            }
	        }
	        return currentItem;
	    }


	    /**
	     * Removes by equals and re-caches the ends. currentItem is left as it is, so after
	     * removing the current item next() restarts at the first item.
	     */
	    public void removeItem(AquaNVideoPlayListItem item)
	    {
	        if(mediaPlayerItemList != null)
	            mediaPlayerItemList.remove(item);
	        if(mediaPlayerItemList.isEmpty())
	        {
	            firstItem = null;
	            lastItem = null;
	            return;
	        }
	        firstItem = mediaPlayerItemList.get(0);
	        lastItem = mediaPlayerItemList.get(mediaPlayerItemList.size() - 1);
	    }

	    public void setCurrentItem(AquaNVideoPlayListItem item)
	    {
	        currentItem = item;
	    }

	    public void setMediaListRepeat(boolean listRepeat)
	    {
	        mediaListRepeat = listRepeat;
	    }

	    public boolean getMediaListRepeat()
	    {
	        return mediaListRepeat;
	    }

}
