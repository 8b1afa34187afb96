/*
 * Carries one record in eleven public String fields, with the same layout and constructor as
 * Shotgun, SungMay and VuKhi, and no behaviour beyond assignment.
 */
package renrator.wikipubg.Class.Vukhi_sungong;

public class SungLuc {
    public String Ten;
    public String Link;
    public String Dame;
    public String Ammo;
    public String Attachment;
    public String Firerate;
    public String Magazine;
    public String Range;
    public String Stability;
    public String History_En;
    public String History_Vi;

    /**
     * Leaves all eleven fields null for direct assignment afterwards.
     */
    public SungLuc() {
    }

    /**
     * Stores each argument unchanged, null included.
     */
    public SungLuc(String ten, String link, String dame, String ammo, String attachment, String firerate, String magazine, String range, String stability, String history_En, String history_Vi) {
        Ten = ten;
        Link = link;
        Dame = dame;
        Ammo = ammo;
        Attachment = attachment;
        Firerate = firerate;
        Magazine = magazine;
        Range = range;
        Stability = stability;
        History_En = history_En;
        History_Vi = history_Vi;
    }

}
