/*
 * Holds one record of ten public String fields, including four separate link fields Link to Link4,
 * each stored as given.
 */
package renrator.wikipubg.Class.PhuKien;

public class PhuongTienDiChuyen {
    public String Chongoi;
    public String History_En;
    public String History_Vi;
    public String Link;
    public String Link2;
    public String Link3;
    public String Link4;
    public String Ten;
    public String Ten_Vi;
    public String Tocdo;

    /**
     * Leaves all ten fields null until they are assigned directly.
     */
    public PhuongTienDiChuyen() {
    }

    /**
     * Copies arguments one to one in parameter order with no checks.
     */
    public PhuongTienDiChuyen(String chongoi, String history_En, String history_Vi, String link, String link2, String link3, String link4, String ten, String ten_Vi, String tocdo) {
        Chongoi = chongoi;
        History_En = history_En;
        History_Vi = history_Vi;
        Link = link;
        Link2 = link2;
        Link3 = link3;
        Link4 = link4;
        Ten = ten;
        Ten_Vi = ten_Vi;
        Tocdo = tocdo;
    }
}
