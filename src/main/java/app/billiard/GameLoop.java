/*
 * Runs a GameWorld on its own thread, which the constructor starts at once. Each tick calls the
 * world's update and then refreshUi unless the world is paused, then sleeps so a tick lasts at
 * least 30 ms. stop clears the volatile flag and interrupts the thread so a pending sleep ends
 * early.
 */
package app.billiard;

class GameLoop implements Runnable {
    
    //upravljacka varijabla niti
    private volatile boolean running;   //jesi li u izvodjenju?
    
    //nit
    Thread thread;
    final GameWorld owner;
    
    
    GameLoop(GameWorld game) {
        owner = game;
        running = true;
        thread = null;
        
        //kreiraj novu nit
        thread = new Thread(this);
        //pokreni nit
        thread.start();
    }
    
    public void stop() {
        running=false;
        //pokusaj ga prekinuti
        try {
            thread.interrupt();
        } catch (Exception e) {};
    }
    
    
    @Override
    public void run() {
        while (running) {
            long tickStart = System.currentTimeMillis();
            if (!owner.paused)  {
                try {
                    owner.update();
                    owner.refreshUi();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
             
            long elapsed = System.currentTimeMillis() - tickStart;
            // A backwards step of the wall clock can make the difference negative; clamping keeps
            // the sleep at most 30 ms.
            if (elapsed < 0) elapsed = 0;
            
            //krug traje najmanje 30 ms
            if (elapsed< 30) {
                try {
                    Thread.sleep(30-elapsed);
                } catch (InterruptedException e) {}
            }
        }
    
    }
    
    
    
}
