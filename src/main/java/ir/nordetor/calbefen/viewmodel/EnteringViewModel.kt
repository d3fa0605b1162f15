/*
 * Exposes the repository's entering records to the UI as lifecycle-aware LiveData and forwards
 * writes to it. Each write runs in viewModelScope, so it does not block the caller and stops if
 * the ViewModel is cleared.
 */
package ir.nordetor.calbefen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ir.nordetor.calbefen.data.local.repository.EnteringRepository
import ir.nordetor.calbefen.data.model.Entering
import kotlinx.coroutines.launch

class EnteringViewModel (val repository: EnteringRepository): ViewModel() {

    val allEntering = repository.all.asLiveData()
    val last = repository.last.asLiveData()

    fun insert(entering: Entering){
        viewModelScope.launch {
            repository.insert(entering)
        }
    }

    fun nuke(){
        viewModelScope.launch {
            repository.nuke()
        }
    }
}
