package com.solnefen.hoverplugin;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class HoverPluginSolnefen {

	private static HoverPluginSolnefen _instance; // The singleton instance

	private MotionEvent currentEvent = null;
	private boolean hasNewEvent = false;

	public static HoverPluginSolnefen Initialize(Activity activity) {
		HoverPluginSolnefen.instance().Init(activity);
		return HoverPluginSolnefen.instance();
	}

	public static HoverPluginSolnefen instance() {

		if (_instance == null) {
			_instance = new HoverPluginSolnefen();
		}

		return _instance;

	}

	// this method returns the motion{hover} event that was registered on the
	// main thread
	public MotionEvent GetMotionEvent() {
		// Reading clears the pending flag, so HasPendingEvent stays true only until the next read.
		this.hasNewEvent = false;
		return this.currentEvent;
	}

	public boolean HasPendingEvent() {
		return this.hasNewEvent;
	}

	public void Init(Activity activity) {

		View contentView = activity.findViewById(android.R.id.content);

		contentView.setOnHoverListener(new View.OnHoverListener() {

			@Override
			public boolean onHover(View view, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER
						|| event.getAction() == MotionEvent.ACTION_HOVER_EXIT
						|| event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
					// Keeps a copy, as Android recycles the event once its dispatch ends;
					// each later hover overwrites it.
					currentEvent = MotionEvent.obtain(event);
					hasNewEvent = true;
					return true;
				}
				// Other actions are not consumed, so they pass on to other handlers.
				return false;
			}
		});
	}
}
