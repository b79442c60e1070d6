/*
 * Holds nine int constants with consecutive values from 2130968576 at aaa to 2130968584 at
 * rebound2, ordered by name.
 */
package app.billiard;

public final class RawIds {

	public static final int aaa = 2130968576;
    public static final int applause=2130968577;
    public static final int balldropin=2130968578;
    public static final int blop=2130968579;
    public static final int click=2130968580;
    public static final int ding=2130968581;
    public static final int hitotherball2=2130968582;
    public static final int hitwhiteball2=2130968583;
    public static final int rebound2=2130968584;
}
