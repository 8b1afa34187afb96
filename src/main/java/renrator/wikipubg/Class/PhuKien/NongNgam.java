/*
 * Stores one record in eleven public String fields with no behaviour beyond assignment.
 */
package renrator.wikipubg.Class.PhuKien;

public class NongNgam {
    public String Ten;
    public String Thuoctinh1;
    public String Thuoctinh2;

    public String Thuoctinh1_Vi;
    public String Thuoctinh2_Vi;

    public String Link;
    public String Linkhinh;
    public String Capacity;
    public String History_En;
    public String History_Vi;

    public String Vukhi;

    public NongNgam() {
    }

    /**
     * Parameter order differs from field declaration order: capacity comes first here while Ten is
     * declared first, so callers must follow this signature, not the field list; nothing is
     * validated.
     */
    public NongNgam(String capacity, String history_En, String history_Vi, String link, String linkhinh, String ten, String thuoctinh1, String thuoctinh2, String thuoctinh1_Vi, String thuoctinh2_Vi, String vukhi) {
        Capacity = capacity;
        History_En = history_En;
        History_Vi = history_Vi;
        Link = link;
        Linkhinh = linkhinh;
        Ten = ten;
        Thuoctinh1 = thuoctinh1;
        Thuoctinh2 = thuoctinh2;
        Thuoctinh1_Vi = thuoctinh1_Vi;
        Thuoctinh2_Vi = thuoctinh2_Vi;
        Vukhi = vukhi;
    }
}
