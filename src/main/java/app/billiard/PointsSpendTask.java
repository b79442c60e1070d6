/*
 * Runnable that reports the stored points total to a remote spend endpoint through
 * HttpClient.fetchWithParams, then hands the reply to PointsStore.processResponse.
 */
package app.billiard;

class PointsSpendTask implements Runnable {
     final PointsStore pointsStore;

     PointsSpendTask( PointsStore pointsstore ) {
         pointsStore = pointsstore;
     }

     public void run() {
         // The parameter string is the user id followed by tap_points and publisher_user_id
         // values.
         String string = AccountInfo.getUserId() + "&tap_points=" + pointsStore.points;
         String params = (string + "&publisher_user_id="
                             + AccountInfo.getPublisherUserId());
         HttpClient httpclient = new HttpClient();
         String response
             = httpclient.fetchWithParams("https://ws.tapjoyads.com/points/spend?",
                                          params);
         boolean bool = response != null;
         if (bool) {
             bool = pointsStore.processResponse(response);
         }
         // A null reply and a reply that processResponse rejects both end in this same logged
         // error.
         if (!bool) PointsStore.log.logError("Failed to spend points.");
     }
 }
