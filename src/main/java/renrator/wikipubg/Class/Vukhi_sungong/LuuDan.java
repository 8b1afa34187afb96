/*
 * Holds one record in twelve public String fields with no logic; it matches Cung and CanChien
 * field for field, yet is a distinct type.
 */
package renrator.wikipubg.Class.Vukhi_sungong;

public class LuuDan {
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

    /**
     * Leaves all fields null until they are set directly.
     */
    public LuuDan() {
    }

    /**
     * Arguments follow the field declaration order exactly and are stored unchanged.
     */
    public LuuDan(String ten, String ten_Vi, String link, String dame, String ammo, String attachment, String firerate, String magazine, String range, String stability, String history_En, String history_Vi) {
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
