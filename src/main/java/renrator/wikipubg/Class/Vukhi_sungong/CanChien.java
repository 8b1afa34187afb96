/*
 * Holds one record in twelve public String fields; every value, Dame, Firerate and Magazine
 * included, is kept as text with no parsing or validation.
 */
package renrator.wikipubg.Class.Vukhi_sungong;

public class CanChien {
    public String Ten;
    public String Ten_Vi;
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

    public CanChien() {
    }

    /**
     * Unlike Shotgun and SungLuc, this signature takes ten_Vi as its second argument, so calls
     * written for those eleven-argument constructors do not fit here.
     */
    public CanChien(String ten, String ten_Vi, String link, String dame, String ammo, String attachment, String firerate, String magazine, String range, String stability, String history_En, String history_Vi) {
        Ten = ten;
        Ten_Vi = ten_Vi;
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
