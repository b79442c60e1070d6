/*
 * Wall-clock countdown that starts at construction and counts down from the shared static
 * totalSeconds; restart moves the start point to now.
 */
package app.billiard;

public class CountdownTimer
{

    public CountdownTimer()
    {
        counter = 0;
        startTime = System.currentTimeMillis();
    }

    public void tick()
    {
    }

    public void restart()
    {
        startTime = System.currentTimeMillis();
    }

    public float getRemainingSeconds()
    {
        // Elapsed time is truncated to whole seconds, and the result is clamped at zero: after
        // 12.9 s of a 30 s limit it returns 18.
        int elapsed = (int)((System.currentTimeMillis() - startTime) / 1000L);
        return Math.max(totalSeconds - elapsed, 0.0F);
    }

    private long startTime;
    private int counter;
    public static float totalSeconds = 30F;

}
