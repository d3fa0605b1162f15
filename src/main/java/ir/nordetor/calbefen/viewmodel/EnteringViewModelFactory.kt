/*
 * Builds EnteringViewModel instances around one shared repository for ViewModelProvider.
 */
package ir.nordetor.calbefen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.nordetor.calbefen.data.local.repository.EnteringRepository

class EnteringViewModelFactory (private val repository: EnteringRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that EnteringViewModel can be assigned to, including ViewModel
        // itself, gets an EnteringViewModel; every other class throws.
        if (modelClass.isAssignableFrom(EnteringViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EnteringViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
