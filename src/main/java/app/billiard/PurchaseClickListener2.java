/*
 * Opens PurchaseActivity on a click, but only while the purchasebtn view is visible; when it is
 * invisible or gone, the click does nothing, not even the sound.
 */
package app.billiard;

import android.content.Intent;
import android.view.View;

import com.galvitix.mbilliard.MBilliard;
import com.galvitix.mbilliard.MainMenuActivity;
import com.galvitix.mbilliard.PurchaseActivity;
import com.galvitix.mbilliard.R;

public class PurchaseClickListener2 implements View.OnClickListener {
	final MainMenuActivity activity;
	
	public PurchaseClickListener2(final MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.findViewById(R.id.purchasebtn).getVisibility() == View.VISIBLE) {
			MBilliard.playClick();
			Intent i = new Intent(activity, PurchaseActivity.class);
			activity.startActivity(i);
		}
	}
}
