/*
 * Declares a single no-argument Finish callback for implementers to supply.
 */
package com.ixlefen.movieplayer;

public interface onFinish {
   void Finish();
}
