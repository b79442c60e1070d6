/*
 * As a Runnable, requests the user's points from the Tapjoy web service with the account's auth
 * parameters and publisher user id, then hands the reply to the points store for parsing.
 */
package app.billiard;

class FetchPointsTask implements Runnable
{

    final PointsStore store;
    
    FetchPointsTask(PointsStore store)
    {
        this.store = store;
    }
    
    public void run()
    {
        // Retrieve points from Tapjoy.
        String url2 = "https://ws.tapjoyads.com/get_vg_store_items/user_account?";
        String params = AccountInfo.getAuthParams();
        params += "&publisher_user_id="+AccountInfo.getPublisherUserId();
        
        HttpClient client = new HttpClient();
        String response = client.get(url2,params);

        // A null response means the request failed, so parsing is skipped and the same error line
        // is logged as for a failed parse.
        boolean result = response != null;
        if(result)
        {
            result = PointsStore.processResponse(store, response);
        }
        if(!result)
        {
            PointsStore.logger.error("Failed to retrieve points from server");
        }
    }

}
