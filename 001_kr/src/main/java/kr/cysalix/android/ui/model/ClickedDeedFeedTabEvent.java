/*
 * Has no state or behavior, so only its type distinguishes an instance.
 */
package kr.cysalix.android.ui.model;

public class ClickedDeedFeedTabEvent {
	public ClickedDeedFeedTabEvent() {
	}
}
