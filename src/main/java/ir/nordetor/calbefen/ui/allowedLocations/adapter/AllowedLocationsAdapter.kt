/*
 * Binds each AllowedLocationsModel to a row that shows its name and its radius with digits
 * converted by PersianUtils. Tapping a row posts OnSendRawLocation on the default EventBus. There
 * is one view type. onCreateViewHolder inflates allowed_locations_item, and onBindViewHolder looks
 * up the row's text views by id on every bind.
 */
package ir.nordetor.calbefen.ui.allowedLocations.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.taradod.hamkar.R
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.model.AllowedLocationsModel
import ir.nordetor.calbefen.util.PersianUtils
import org.greenrobot.eventbus.EventBus

class AllowedLocationsAdapter(val data: List<AllowedLocationsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    inner class AllowedLocationsViewHolder(view: View) : RecyclerView.ViewHolder(view)
    
    override fun getItemCount(): Int = data.size
    
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // This cast holds because onCreateViewHolder only ever returns AllowedLocationsViewHolder.
        val item = (holder as AllowedLocationsViewHolder)
        val location = data[position]
        val txtLocationName = item.itemView.findViewById<TextView>(R.id.txtLocationName)
        val txtRadiusDistance = item.itemView.findViewById<TextView>(R.id.txtRadiusDistance)
        
        val radiusDistance =
            PersianUtils.convertLatinDigitsToPersian("${location.radius}")
        
        
        txtLocationName.text = "${location.name}"
        
        txtRadiusDistance.text = radiusDistance
        
        // The listener is replaced on every bind, so a recycled row posts the location it
        // currently shows. location!! throws when the model has no location. The event carries the
        // radius as plain Latin-digit text, not the converted digits shown on screen.
        item.itemView.rootView.setOnClickListener {
            EventBus.getDefault().post(
                Events.OnSendRawLocation(
                    location.location!!,
                    "${location.radius}"
                )
            )
        }
        
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder
    {
        return AllowedLocationsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.allowed_locations_item,
                parent, false
            )
        )
    }
}
