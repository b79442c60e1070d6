/*
 * Stand-in for the Facebook SDK's sign-in dialog listener (the outcome of ApiClient.login).
 */
package app.billiard;

import android.os.Bundle;

public interface FacebookSessionListener
{
	void onSuccess(Bundle values);
	void onServiceError(ServiceException e);
	void onServerError(ServerErrorException e);
	void onCancel();
}
