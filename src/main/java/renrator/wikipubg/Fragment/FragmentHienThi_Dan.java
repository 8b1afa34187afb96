/*
 * Shows a grid of Dan records read from the "Dan" child of the Firebase Realtime Database, with a
 * banner ad, and opens Hienthi_Info_Dan for a tapped cell. onCreateView inflates the layout,
 * starts the ad load and registers a child listener whose onChildAdded appends each record to a
 * local list and rebinds the grid. The item click handler reads from that same list by position.
 * onDestroyView detaches the listener registered in onCreateView.
 */
package renrator.wikipubg.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightGridView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import renrator.wikipubg.Adapter.AdapterHienThi_Dan;
import renrator.wikipubg.Class.PhuKien.Dan;
import renrator.wikipubg.Hienthi_Info_Dan;
import renrator.wikipubg.R;

import java.util.ArrayList;

public class FragmentHienThi_Dan extends Fragment {
    ExpandableHeightGridView gr_hienthi_dan;
    AdapterHienThi_Dan adapter = null;
    AdView maAdView_dan;
    /**
     * Kept as fields so onDestroyView can remove exactly the listener that onCreateView
     * registered, on the same reference.
     */
    DatabaseReference mData;
    ChildEventListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hienthi_dan, container, false);
        maAdView_dan = view.findViewById(R.id.adView_dan);
        AdRequest adRequest = new AdRequest.Builder().build();
        maAdView_dan.loadAd(adRequest);
        // Final so the anonymous listeners can capture it. It is the one list shared by the grid
        // adapter and the click handler, so grid position n is list index n.
        final ArrayList<Dan> manghinhanhdan = new ArrayList<>();
        mData = FirebaseDatabase.getInstance().getReference();
        gr_hienthi_dan = view.findViewById(R.id.gr_hienthi_dan);
        // addChildEventListener returns the listener it was given, which is stored for removal.
        // Firebase calls onChildAdded once for each existing child and again for each child added
        // later.
        mListener = mData.child("Dan").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                Dan dan = dataSnapshot.getValue(Dan.class);
                // Copies the deserialized fields into a fresh Dan; the constructor takes them
                // positionally, so this order must match its parameter order.
                manghinhanhdan.add(new Dan(dan.History_En, dan.History_Vi, dan.Link, dan.Ten, dan.Thuoctinh1, dan.Thuoctinh1_Vi, dan.Vukhi));
                // A new adapter is built over the whole list on every addition. For example, after
                // the third child arrives the list holds three entries and the grid rebinds to
                // show all three.
                adapter = new AdapterHienThi_Dan(getActivity(), R.layout.custom_layout_hienthidan, manghinhanhdan);
                gr_hienthi_dan.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        gr_hienthi_dan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each field goes as a separate string extra under its own field name, which are
                // the keys the receiving activity must read.
                Intent iten = new Intent(getActivity(), Hienthi_Info_Dan.class);
                iten.putExtra("History_En", manghinhanhdan.get(position).History_En);
                iten.putExtra("History_Vi", manghinhanhdan.get(position).History_Vi);
                iten.putExtra("Link", manghinhanhdan.get(position).Link);
                iten.putExtra("Ten", manghinhanhdan.get(position).Ten);
                iten.putExtra("Thuoctinh1", manghinhanhdan.get(position).Thuoctinh1);
                iten.putExtra("Thuoctinh1_Vi", manghinhanhdan.get(position).Thuoctinh1_Vi);
                iten.putExtra("Vukhi", manghinhanhdan.get(position).Vukhi);
                startActivity(iten);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same "Dan" path and the stored listener, so no callbacks run against
        // gr_hienthi_dan after its view is destroyed.
        mData.child("Dan").removeEventListener(mListener);
    }
}
