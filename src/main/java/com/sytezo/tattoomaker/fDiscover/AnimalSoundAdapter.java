/*
 * Shows a list of AnimalSound entries as rows of text in a RecyclerView and hands the tapped entry
 * to a subclass. Each row inflates one layout and binds the entry's name. Its click listener looks
 * the entry up by the holder's current position, so a subclass only decides what a tap does.
 */
package com.sytezo.tattoomaker.fDiscover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ezp.tattoo.R;

import java.util.ArrayList;

public abstract class AnimalSoundAdapter extends RecyclerView.Adapter<AnimalSoundAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is held by reference, as the constructor assigns it. The row count and the click
     * lookups both read it, so any change to it needs a matching RecyclerView notify call to keep
     * rows and taps in step.
     */
    private ArrayList<AnimalSound> animalSounds;

    public AnimalSoundAdapter(Context context, ArrayList<AnimalSound> animalSounds) {
        this.context = context;
        this.animalSounds = animalSounds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_animal_sound, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvSound.setText(animalSounds.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return animalSounds.size();
    }

    /**
     * Called from a row's click listener with the entry at that row's position. Because it is
     * abstract, each concrete adapter must define it.
     */
    public abstract void OnItemClick(AnimalSound sound);

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSound;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSound = itemView.findViewById(R.id.tv_sound);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured when the holder is
                    // built, since RecyclerView reuses a holder for different rows as the list
                    // scrolls.
                    OnItemClick(animalSounds.get(getAdapterPosition()));
                }
            });
        }
    }
}
