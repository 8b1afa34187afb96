/*
 * Holds one record in eleven public String fields with the same layout as SungLuc; no method of
 * its own reads or changes them.
 */
package renrator.wikipubg.Class.Vukhi_sungong;

public class SungNgam {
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
     * Leaves all fields null.
     */
    public SungNgam() {
    }

    /**
     * Assigns each argument to the field of the same name, unchecked.
     */
    public SungNgam(String ten, String link, String dame, String ammo, String attachment, String firerate, String magazine, String range, String stability, String history_En, String history_Vi) {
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
