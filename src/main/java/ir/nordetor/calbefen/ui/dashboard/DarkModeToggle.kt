/*
 * A no-argument function object that flips the app-wide night mode and saves the new choice in
 * UserPreferences.darkMode. Any mode other than MODE_NIGHT_YES, including follow-system, switches
 * to night.
 */
package ir.nordetor.calbefen.ui.dashboard

import androidx.appcompat.app.AppCompatDelegate
import ir.nordetor.calbefen.data.UserPreferences

object DarkModeToggle : () -> Unit
{
    override operator fun invoke()
    {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            UserPreferences().darkMode = false
        }
        else
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            UserPreferences().darkMode = true
        }
    }
}
