/*
 * Holds at most one listener and calls its onBookmarkUpdate when doUpdate runs; registering again
 * replaces the previous listener, and doUpdate without one does nothing.
 */
package com.brarodor.jajapp.listeners;

public class BookmarkUpdate {
    private OnBookmarkUpdateListener mListener = null;
    public BookmarkUpdate(){
    }
    public void registerListener(OnBookmarkUpdateListener listener){
        this.mListener = listener;

    }
    public void doUpdate(){
        if(mListener!=null){
            mListener.onBookmarkUpdate();
        }
    }
    public interface OnBookmarkUpdateListener {
        public void onBookmarkUpdate();
    }
}
