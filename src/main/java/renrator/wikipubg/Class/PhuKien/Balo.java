/*
 * Holds the same twelve public String fields as AoGiap, with an empty constructor and a full one
 * that sets every field in declaration order.
 */
package renrator.wikipubg.Class.PhuKien;

public class Balo {
    /**
     * All twelve fields are declared on one line, so each one starts as null until it is assigned.
     */
    public String Capacity,History_En,History_Vi,Link,Ten,Ten_Vi,Thuoctinh1,Thuoctinh2,Thuoctinh3,Thuoctinh1_Vi,Thuoctinh2_Vi,Thuoctinh3_Vi;

    /**
     * Creates an instance with every field still null.
     */
    public Balo() {
    }

    /**
     * Parameter order must match the caller's argument order exactly, because every parameter has
     * the same String type and nothing checks which value goes where.
     */
    public Balo(String capacity, String history_En, String history_Vi, String link, String ten, String ten_Vi, String thuoctinh1, String thuoctinh2, String thuoctinh3, String thuoctinh1_Vi, String thuoctinh2_Vi, String thuoctinh3_Vi) {
        Capacity = capacity;
        History_En = history_En;
        History_Vi = history_Vi;
        Link = link;
        Ten = ten;
        Ten_Vi = ten_Vi;
        Thuoctinh1 = thuoctinh1;
        Thuoctinh2 = thuoctinh2;
        Thuoctinh3 = thuoctinh3;
        Thuoctinh1_Vi = thuoctinh1_Vi;
        Thuoctinh2_Vi = thuoctinh2_Vi;
        Thuoctinh3_Vi = thuoctinh3_Vi;
    }
}
