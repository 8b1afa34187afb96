/*
 * Holds seven public Strings with a single Thuoctinh1 and Thuoctinh1_Vi pair, either left null or
 * fully set by the constructor.
 */
package renrator.wikipubg.Class.PhuKien;

public class Dan {
    /**
     * There is a Ten but no Ten_Vi, so any locale choice for the name has only one value to show.
     */
    public String History_En,History_Vi,Link,Ten,Thuoctinh1, Thuoctinh1_Vi,Vukhi;

    public Dan() {
    }

    public Dan(String history_En, String history_Vi, String link, String ten, String thuoctinh1, String thuoctinh1_Vi, String vukhi) {
        History_En = history_En;
        History_Vi = history_Vi;
        Link = link;
        Ten = ten;
        Thuoctinh1 = thuoctinh1;
        Thuoctinh1_Vi = thuoctinh1_Vi;
        Vukhi = vukhi;
    }
}
