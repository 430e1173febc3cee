/*
 * Keeps media items in their original order plus an optional shuffled copy, and moves a
 * current-item cursor forward and back through whichever order is active. playList() returns the
 * shuffled list when shuffle is on, so lookups, next and previous follow the play order, while
 * getCount and currentItemIndex use the original list. firstItem and lastItem are cached ends of
 * the active order, recomputed on add, remove, shuffle change and unparcelling, and
 * hasNext/hasPrevious compare against them by reference. Repeat flag and repeat mode are kept in
 * step, and their changes, like shuffle changes, are posted through NotificationCenter. The Parcel
 * constructor reads fields back in the same order writeToParcel writes them.
 */
package com.peldavo.nplayer.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldavo.nplayer.utils.NotificationCenter;

import java.util.ArrayList;
import java.util.Random;

public class MediaPlayerPlayList implements Parcelable{
	/**
	 * Position of currentItem in the original list, even while shuffled, so it can be saved to a
	 * Parcel; -1 when the item is not in that list.
	 */
	private int currentItemIndex;
    private MediaPlayerItem currentItem;
    /**
     * Ends of the active order; null until an item is added or shuffle is set.
     */
    private MediaPlayerItem firstItem;
    private MediaPlayerItem lastItem;
    private ArrayList<MediaPlayerItem> mediaPlayerItemList;
    /**
     * Null until setShuffle(true), and set back to null when shuffle is turned off or an item is
     * removed while unshuffled.
     */
    private ArrayList<MediaPlayerItem> shuffledList;
    private boolean shuffle;
    /**
     * Mirrors mRepeatMode == REPEAT_MODE_ALL; both repeat setters update the two fields together.
     */
    private boolean mediaListRepeat = false;
    private REPEAT_MODE mRepeatMode = REPEAT_MODE.REPEAT_MODE_NONE;
    public enum REPEAT_MODE { REPEAT_MODE_NONE, REPEAT_MODE_ONE, REPEAT_MODE_ALL };
    public static final String ON_REPEAT_CHANGED_NOTIFIACATON = "onRepeatChanged";
    public static final String ON_REPEAT_MODE_CHANGED_NOTIFIACATON = "onRepeatModeChanged";
    public static final String ON_SHUFFLE_CHANGED_NOTIFIACATON = "onShuffleChanged";

    public MediaPlayerPlayList(){
    	shuffle = false;
        mediaListRepeat = false;
        mediaPlayerItemList = new ArrayList<MediaPlayerItem>();
    }

    /**
     * Returns the live list, not a copy, so callers see later changes.
     */
    private ArrayList<MediaPlayerItem> playList(){
        ArrayList<MediaPlayerItem> list = mediaPlayerItemList;

        if (isShuffle()){
            list = shuffledList;
        }

        return list;
    }

    /**
     * First and last are recomputed from the active order on every add.
     */
    public void addItem(MediaPlayerItem item){
        mediaPlayerItemList.add(item);
        // The new item goes to the end of the shuffled order without a reshuffle, so it becomes
        // lastItem; this needs shuffledList to exist, which setShuffle(true) or the Parcel
        // constructor provides.
        if (isShuffle())
            shuffledList.add(item);
        firstItem = playList().get(0);
        lastItem = playList().get(playList().size()-1);
    }

    /**
     * Both lists hold the same items, so the original list's size is the count either way.
     */
    public int getCount(){
        return mediaPlayerItemList.size();
    }

    /**
     * Index in the active order, so while shuffled it can differ from currentItemIndex.
     */
    public int getCurrentIndex() { return indexOfItem(currentItem); }

    public MediaPlayerItem getCurrentItem(){
        return currentItem;
    }

    public MediaPlayerItem getFirstItem() {
        return firstItem;
    }

    public MediaPlayerItem getLastItem() {
        return lastItem;
    }

    /**
     * The returned list is the live field; changing it does not update the shuffled list or the
     * cached ends.
     */
    public final ArrayList<MediaPlayerItem> getOriginalMediaPlayerItemList(){
        return mediaPlayerItemList;
    }

    public REPEAT_MODE getRepeatMode(){return mRepeatMode;}

    public boolean hasNext(){
        // With currentItem still null and a non-empty list this is true, since lastItem is then
        // non-null.
        return currentItem != lastItem;
    }

    public boolean hasPrevious(){
        return currentItem != firstItem;
    }

    /**
     * Matches by equals in the active order and returns the first hit, so equal but distinct items
     * share one index.
     */
    public int indexOfItem(MediaPlayerItem item){
        ArrayList<MediaPlayerItem> list = playList();
        int s = list.size();
        for(int i=0; i < s; i++){
            if (list.get(i).equals(item))
                return i;
        }
        return -1;
    }

    public boolean isMediaListRepeat() {
        return mediaListRepeat;
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public MediaPlayerItem itemAtIndex(int index){
        // Any out-of-range index, including -1, yields null instead of throwing; next and previous
        // use that null to detect the ends.
        try {
            return playList().get(index);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    public MediaPlayerItem itemFromURL(String url){
        ArrayList<MediaPlayerItem> list = playList();
        int s = list.size();
        for(int i=0; i < s; i++){
            // URL match ignores case and returns the first match in play order.
            if (list.get(i).getUrl().equalsIgnoreCase(url))
                return list.get(i);
        }
        return null;
    }

    public MediaPlayerItem next(){
        // Starting with no current item selects firstItem, in both next and previous.
        if (currentItem == null) {
            currentItem = firstItem;
            currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
            return  currentItem;
        }

        int index = indexOfItem(currentItem);

        if (index != -1){
            // At the end of the order, e.g. current at index 2 of 3 items, itemAtIndex(3) is null
            // and control falls through to wrap to firstItem, whatever the repeat mode.
            currentItem = itemAtIndex(index+1);
            if (currentItem != null) {
                currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
                return currentItem;
            }
        }
        // Also reached when currentItem is no longer in the list (index -1).
        currentItem = firstItem;
        currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
        return currentItem;
    }

    public MediaPlayerItem previous(){
        if (currentItem == null) {
            currentItem = firstItem;
            currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
            return  currentItem;
        }

        int index = indexOfItem(currentItem);

        if (index != -1){
            // At index 0, itemAtIndex(-1) is null, so the cursor wraps to lastItem.
            currentItem = itemAtIndex(index-1);
            if (currentItem != null) {
                currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
                return currentItem;
            }
        }
        currentItem = lastItem;
        currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
        return currentItem;
    }

    public void removeItem(MediaPlayerItem item){
        // Removal uses equals and takes out only the first match in each list.
        if (shuffledList != null)
            shuffledList.remove(item);
        if (mediaPlayerItemList != null)
            mediaPlayerItemList.remove(item);

        // The list must keep at least one item, since get(0) on an empty list throws
        // IndexOutOfBoundsException. currentItem is left as is even if it was removed; the next
        // call to next() then finds index -1 and wraps to firstItem.
        if (isShuffle()){
            firstItem = shuffledList.get(0);
            lastItem = shuffledList.get(shuffledList.size()-1);
        } else {
            shuffledList = null;
            firstItem = mediaPlayerItemList.get(0);
            lastItem = mediaPlayerItemList.get(mediaPlayerItemList.size()-1);
        }
    }

    public void setCurrentItem(MediaPlayerItem item){
        currentItem = item;
        // The item need not be in the list; the index is then -1.
        currentItemIndex = mediaPlayerItemList.indexOf(currentItem);
    }

    public void setMediaListRepeat(boolean newFlag){
        setMediaListRepeat(newFlag, true);
    }
    public void setMediaListRepeat(boolean newFlag, boolean notify){
        // true maps to REPEAT_MODE_ALL and false to REPEAT_MODE_NONE, so a REPEAT_MODE_ONE setting
        // is overwritten.
        mediaListRepeat = newFlag;
        // The repeat-flag notification is posted whether or not notify is set; only the mode
        // notification honours it.
        NotificationCenter.defaultCenter().postNotification(ON_REPEAT_CHANGED_NOTIFIACATON, this, newFlag);
        mRepeatMode = newFlag?REPEAT_MODE.REPEAT_MODE_ALL:REPEAT_MODE.REPEAT_MODE_NONE;
        if (notify)
            NotificationCenter.defaultCenter().postNotification(ON_REPEAT_MODE_CHANGED_NOTIFIACATON, this, mRepeatMode);
    }

    public void setRepeatMode(REPEAT_MODE repeatMode){
        setRepeatMode(repeatMode, true);
    }

    public void setRepeatMode(REPEAT_MODE repeatMode, boolean notify){
        mRepeatMode = repeatMode;
        // Only REPEAT_MODE_ALL sets the flag; ONE and NONE both clear it.
        if (mRepeatMode == REPEAT_MODE.REPEAT_MODE_ALL)
            mediaListRepeat = true;
        else
            mediaListRepeat = false;
        if (notify) {
            NotificationCenter.defaultCenter().postNotification(ON_REPEAT_CHANGED_NOTIFIACATON, this, mediaListRepeat);
            NotificationCenter.defaultCenter().postNotification(ON_REPEAT_MODE_CHANGED_NOTIFIACATON, this, mRepeatMode);
        }
    }

    /**
     * The currentItem parameter shadows the field; it only decides which item is kept at the front
     * of the shuffled order.
     */
    public void setShuffle(boolean newFlag, MediaPlayerItem currentItem){
        setShuffle(newFlag, currentItem, true);
    }
    public void setShuffle(boolean newFlag, MediaPlayerItem currentItem, boolean notify){
        shuffle = newFlag;
        if (shuffle){
            // The shuffled copy starts from the original order each time, so any earlier shuffle
            // is discarded.
            shuffledList = new ArrayList<MediaPlayerItem>(mediaPlayerItemList);
            if (currentItem != null)
                shuffledList.remove(currentItem);

            // randomize array list
            Random random = new Random();
            int s = shuffledList.size();
            // Each position is swapped with a random position anywhere in the list; e.g. with 3
            // items, i=0 and randomNumber=2 swap the first and last.
            for(int i=0; i < s; i++){
                int randomNumber=random.nextInt(s);
                MediaPlayerItem tempData = shuffledList.get(i);

                shuffledList.set(i, shuffledList.get(randomNumber));
                shuffledList.set(randomNumber, tempData);
            }

            if (currentItem != null)
                shuffledList.add(0, currentItem);

            // An empty list with a null item leaves shuffledList empty, and get(0) then throws.
            firstItem = shuffledList.get(0);
            lastItem = shuffledList.get(shuffledList.size()-1);
        } else {
            shuffledList = null;
            // Turning shuffle off needs a non-empty original list for the same reason.
            firstItem = mediaPlayerItemList.get(0);
            lastItem = mediaPlayerItemList.get(mediaPlayerItemList.size()-1);
        }
        if (notify) {
            NotificationCenter.defaultCenter().postNotification(ON_SHUFFLE_CHANGED_NOTIFIACATON, newFlag);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: index, shuffle, repeat flag, each list as
        // a count followed by an array only when the count is positive, then the repeat mode.
        dest.writeInt(currentItemIndex);
        dest.writeInt(shuffle?1:0);
        dest.writeInt(mediaListRepeat?1:0);
        if (mediaPlayerItemList != null) {
            int length = mediaPlayerItemList.size();
            dest.writeInt(length);
            if (length > 0) {
                dest.writeParcelableArray(mediaPlayerItemList.toArray(new MediaPlayerItem[length]), flags);
            }
        } else {
            dest.writeInt(0);
        }
        if (shuffledList != null) {
            int length = shuffledList.size();
            dest.writeInt(length);
            if (length > 0) {
                dest.writeParcelableArray(shuffledList.toArray(new MediaPlayerItem[length]), flags);
            }
        } else {
            dest.writeInt(0);
        }
        // Repeat mode is stored as 0, 1 or 2 and mapped back by the same numbers when read.
        if (mRepeatMode == REPEAT_MODE.REPEAT_MODE_NONE) {
            dest.writeInt(0);
        } else if (mRepeatMode == REPEAT_MODE.REPEAT_MODE_ONE) {
            dest.writeInt(1);
        } else if (mRepeatMode == REPEAT_MODE.REPEAT_MODE_ALL) {
            dest.writeInt(2);
        }
    }

    public MediaPlayerPlayList(Parcel in) {
        int repeatMode;
        currentItemIndex = in.readInt();
        // Booleans were written as 1 or 0.
        shuffle = (in.readInt()==1);
        mediaListRepeat = (in.readInt()==1);
        // A zero count means no array follows, so the array read is skipped.
        if (in.readInt() > 0) {
            mediaPlayerItemList = new ArrayList<MediaPlayerItem>();
            for (Parcelable item : in.readParcelableArray(MediaPlayerItem.class.getClassLoader())) {
                mediaPlayerItemList.add((MediaPlayerItem) item);
            }
        }
        if (in.readInt() > 0) {
            shuffledList = new ArrayList<MediaPlayerItem>();
            for (Parcelable item : in.readParcelableArray(MediaPlayerItem.class.getClassLoader())) {
                shuffledList.add((MediaPlayerItem) item);
            }
        }
        // The original list is never left null, even when none was stored.
        if (mediaPlayerItemList == null)
            mediaPlayerItemList = new ArrayList<MediaPlayerItem>();
        // With shuffle on but no stored shuffled items, an empty list keeps playList() from
        // returning null.
        if (shuffle && shuffledList == null)
            shuffledList = new ArrayList<MediaPlayerItem>();
        // An unknown number leaves mRepeatMode at its initial REPEAT_MODE_NONE; mediaListRepeat
        // keeps its own stored value instead of being derived from the mode.
        repeatMode = in.readInt();
        if (repeatMode == 0) {
            mRepeatMode = REPEAT_MODE.REPEAT_MODE_NONE;
        } else if (repeatMode == 1) {
            mRepeatMode = REPEAT_MODE.REPEAT_MODE_ONE;
        } else if (repeatMode == 2) {
            mRepeatMode = REPEAT_MODE.REPEAT_MODE_ALL;
        }
        // The current item is restored from its original-list index; an out-of-range index leaves
        // it null.
        if (currentItemIndex >= 0 && currentItemIndex < mediaPlayerItemList.size())
            currentItem = mediaPlayerItemList.get(currentItemIndex);
        if (!playList().isEmpty()) {
            firstItem = playList().get(0);
            lastItem = playList().get(playList().size()-1);
        }
    }

    /**
     * Factory used to rebuild a play list from a Parcel through the Parcel constructor.
     */
    public static final Creator<MediaPlayerPlayList> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
        return new MediaPlayerPlayList(source);
    }

        @Override
        public Object[] newArray(int size) {
        return new MediaPlayerPlayList[size];
    }
    };
}
