/*
 * Carries one record in eleven public String fields, matching SungLuc and SungMay field for field;
 * nothing is derived or validated.
 */
package renrator.wikipubg.Class.Vukhi_sungong;

public class SungTieuLien {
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
     * Leaves every field null.
     */
    public SungTieuLien() {
    }

    /**
     * Arguments are positional Strings stored as given, so null, empty or misordered values reach
     * the fields unchanged.
     */
    public SungTieuLien(String ten, String link, String dame, String ammo, String attachment, String firerate, String magazine, String range, String stability, String history_En, String history_Vi) {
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
