/*
 * Lists past translations as input/output pairs and deletes one on confirmation. The flow matches
 * the favorites adapter, but it goes through the history table: DeleteData with type 1, then
 * getHistoryData to reload, then the HistoryCount callback with the new size. The shared myDb
 * field is filled in by each ViewHolder constructor.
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
import com.alnonix.translate.model.HistoryModel;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    Context context;
    /**
     * The item count and each bind come from this list. It is swapped for a freshly queried list
     * after every confirmed delete.
     */
    List<HistoryModel> his_items;
    /**
     * Assigned only inside ViewHolder's constructor, so the adapter relies on at least one holder
     * existing before a delete.
     */
    DataBaseHelper myDb;
    /**
     * Called with the remaining history size; deleting one of five rows reports 4.
     */
    HistoryCount historyCount;

    public HistoryAdapter(Context context, List<HistoryModel> his_items, HistoryCount historyCount) {
        this.context = context;
        this.his_items = his_items;
        this.historyCount = historyCount;
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the favorites row layout, so ViewHolder finds the same txtInText, txtOutText and
        // imgDelete ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final HistoryModel item = his_items.get(position);

        viewHolder.inputText.setText(item.getHis_inText());
        viewHolder.outputText.setText(item.getHis_outText());

        // Replaced on every bind, so a recycled holder's icon acts for its newly bound item.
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

                        // Type 1 targets the history table. One row with this input and output
                        // goes.
                        myDb.DeleteData(inText, outText, 1);
                        // The in-memory entry goes first, and then the adapter is told about the
                        // removal.
                        his_items.remove(position);
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                        // After this reload, the count reported below matches the table.
                        his_items = myDb.getHistoryData();
                        historyCount.historyCount(his_items.size());
                    }
                });

                // No is a no-op apart from dismissing the dialog.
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
        return his_items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView inputText, outputText;
        ImageView imgDelete;

        public ViewHolder(View view) {
            super(view);

            inputText = view.findViewById(R.id.txtInText);
            outputText = view.findViewById(R.id.txtOutText);
            imgDelete = view.findViewById(R.id.imgDelete);

            // Every holder created replaces the shared helper instance held by the adapter.
            myDb = new DataBaseHelper(view.getContext());
        }
    }

    /**
     * Reports how many history rows remain after a delete.
     */
    public interface HistoryCount {
        void historyCount(int size);
    }
}
