/*
 * Shows one row per SummaryGame of the given list, in list order, with its click count and date.
 * onCreateViewHolder inflates item_top_score, and the ViewHolder looks up the two text views once
 * per row view. onBindViewHolder fills those views for a position and sends a tap on the row to
 * the listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordaria.tapfaster.R;

import java.util.List;

import model.SummaryGame;

/**
 * Rows of the top scores: the clicks and the date of each. A tapped row is handed to the listener.
 */
public class TopScoreAdapter extends RecyclerView.Adapter<TopScoreAdapter.ViewHolder> {

    /**
     * Receives the score of a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(SummaryGame game);
    }

    private final List<SummaryGame> games;
    private final OnItemClickListener listener;

    public TopScoreAdapter(List<SummaryGame> games, OnItemClickListener listener) {
        this.games = games;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row gets layout params made for it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_score, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SummaryGame game = games.get(position);
        // The count is turned into text first, because setText with an int would look the number
        // up as a string resource id.
        holder.clicksView.setText(String.valueOf(game.click));
        holder.dateView.setText(game.dateCreated);
        // A new listener is made at every bind and holds this position's game, so a recycled row
        // view reports the game it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(game);
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView clicksView;
        final TextView dateView;

        ViewHolder(View itemView) {
            super(itemView);
            clicksView = itemView.findViewById(R.id.txtViewClicks);
            dateView = itemView.findViewById(R.id.txtViewDate);
        }
    }
}
