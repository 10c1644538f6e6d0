/*
 * Callback contract that delivers a single int position to onUpdatePosition implementers.
 */
package com.brarodor.jajapp.listeners;

public interface OnPageViewChangerListener {
     void onUpdatePosition(int position);
}
