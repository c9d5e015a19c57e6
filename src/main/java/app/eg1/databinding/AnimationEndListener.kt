/*
 * When the animation ends, loads all stored results on the IO dispatcher, posts a random one, and
 * sets the owner's step to 2.
 */
package app.eg1.databinding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimationEndListener(val owner: DalravexAnswerFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val vm = owner.viewModel
        vm.viewModelScope.launch(Dispatchers.IO) {
            val list = vm.dao.getAllResults()
            vm.randomPick.postValue(list.random())
        }
        // Set synchronously, so observers see step 2 before the posted pick.
        owner.viewModel.stepLiveData.value = 2
    }
}
