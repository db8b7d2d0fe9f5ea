/*
 * Records each gallery position the user selects in GalleryImagesActivity.selectedFrame; clearing
 * the selection leaves the previous value.
 */
package com.draladex.photoframes;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
	@Override
	public final void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		GalleryImagesActivity.selectedFrame = pos;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
