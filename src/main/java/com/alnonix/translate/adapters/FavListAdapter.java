/*
 * Shows saved favorite translations as input/output text pairs, each with a delete icon that opens
 * a yes/no dialog. Confirming deletes one matching row from the favorites table, drops the item
 * from the in-memory list, notifies the RecyclerView, reloads the table into fav_items and reports
 * the new size through FavoriteCount. The database helper is an adapter field that each ViewHolder
 * constructor sets.
 */
package com.alnonix.translate.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnonix.translate.R;
import com.alnonix.translate.helpers.DataBaseHelper;
import com.alnonix.translate.model.FavItemModel;

import java.util.List;

public class FavListAdapter extends RecyclerView.Adapter<FavListAdapter.ViewHolder> {

    Context context;
    /**
     * getItemCount and onBindViewHolder read this list, and a confirmed delete replaces it with a
     * fresh list from getAllData.
     */
    List<FavItemModel> fav_items;
    List<String> outText;
    /**
     * Set by the ViewHolder constructor, not by the adapter's constructor, so it is null until the
     * first holder is created.
     */
    DataBaseHelper myDb;
    /**
     * Gets the favorites count after each confirmed delete; for example, three saved rows with one
     * deleted gives favoriteCount(2).
     */
    FavoriteCount favoriteCount;

    public FavListAdapter(Context context, List<FavItemModel> fav_items, FavoriteCount favoriteCount) {
        this.context = context;
        this.fav_items = fav_items;
        this.favoriteCount = favoriteCount;
    }


    @NonNull
    @Override
    public FavListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final FavItemModel item = fav_items.get(position);

        viewHolder.inputText.setText(item.getFav_inText());
        viewHolder.outputText.setText(item.getFav_outText());

        // Set again on each bind, replacing the listener from whatever item this holder showed
        // before.
        viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(v.getContext());
                dialog.setTitle(R.string.txt_delete);
                dialog.setMessage(R.string.msg_delete);

                dialog.setPositiveButton(R.string.txt_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The input and output text on screen are the keys used for the delete.
                        String inText = viewHolder.inputText.getText().toString();
                        String outText = viewHolder.outputText.getText().toString();

                        // Type 2 targets the favorites table. One row with this input and output
                        // is deleted.
                        myDb.DeleteData(inText, outText, 2);
                        // The entry is removed from the list before the notify calls so the
                        // RecyclerView sees the shorter list.
                        fav_items.remove(position);
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                        // Reloading after the delete makes the count passed on below match the
                        // table.
                        fav_items = myDb.getAllData();
                        favoriteCount.favoriteCount(fav_items.size());
                    }
                });

                // Choosing No only closes the dialog, so neither the table nor the list changes.
                dialog.setNegativeButton(R.string.txt_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return fav_items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView inputText, outputText;
        ImageView imgDelete;

        public ViewHolder(View view) {
            super(view);

            inputText = view.findViewById(R.id.txtInText);
            outputText = view.findViewById(R.id.txtOutText);
            imgDelete = view.findViewById(R.id.imgDelete);

            // Each new holder overwrites the adapter's shared myDb. A holder exists before its
            // delete icon can be clicked, so myDb is set by the time DeleteData runs.
            myDb = new DataBaseHelper(view.getContext());
        }
    }

    /**
     * Lets whoever owns the adapter learn how many favorites remain after a delete.
     */
    public interface FavoriteCount {
        void favoriteCount(int size);
    }

}
