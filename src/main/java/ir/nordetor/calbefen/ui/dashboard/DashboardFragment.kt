/*
 * When the view is created, this posts a delayed action-bar event whose icon matches the current
 * night mode, with DarkModeToggle as the action. It also sends the stored Firebase token, if there
 * is one, to the server. The response and any failure are ignored.
 */
package ir.nordetor.calbefen.ui.dashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.taradod.hamkar.R
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.BaseFragment
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.data.FirebasePreferences
import ir.nordetor.calbefen.data.remote.ApiListener
import ir.nordetor.calbefen.data.remote.GenericResponse
import ir.nordetor.calbefen.databinding.FragmentDashboardBinding
import org.greenrobot.eventbus.EventBus

class DashboardFragment : BaseFragment<FragmentDashboardBinding>()
{
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        
        // The first time the theme is not yet marked loaded, so the delay is 1500 ms. After the
        // callback sets CalbefenApp.themeLoaded, later views wait only 100 ms.
        val afterDelay: Long = if (CalbefenApp.themeLoaded) 100 else 1500
        
        // If the calling thread has no Looper, nothing is posted and themeLoaded stays false.
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed({
                // In night mode the sun icon is shown, since tapping it switches to light.
                // Otherwise the moon icon is shown.
                val mode = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                    R.drawable.ic_sun
                else
                    R.drawable.ic_moon
                
                EventBus.getDefault().post(
                    Events.ShowImageActionBarEvent(
                        mode,
                        DarkModeToggle
                    )
                )
                CalbefenApp.themeLoaded = true
            }, afterDelay)
        }
        
        // A null token skips the request entirely.
        FirebasePreferences().token?.let { key ->
            DashboardService().submitUserFirebaseClientKey(key, object : ApiListener<GenericResponse<Void?>>{
                override fun onResponse(response: GenericResponse<Void?>)
                {
                
                }
            
                override fun onFailure(failure: Throwable)
                {
                }
            })
        }
    }
}
