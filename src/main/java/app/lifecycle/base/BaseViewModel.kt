/*
 * Gives view models a lazily built CompositeDisposable2, registered through DisposableCloser with
 * bindRxLifecycleTrigger, plus the application read from AppContextHolder's analyticsTracker.
 */
package app.lifecycle.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import android.app.Application
import app.core.AppContextHolder
import app.rx.CompositeDisposable2

abstract class BaseViewModel : ViewModel() {
	// Created on first access and disposed together with the view model.
	private val initStates = lazy {
		CompositeDisposable2().apply {
			bindRxLifecycleTrigger(DisposableCloser(this))
		}
	}

	val lifecycleTrigger: CompositeDisposable2
		get() = initStates.value

	/**
	 * Reified cast that throws ClassCastException when the application is not a T.
	 */
	inline fun <reified T> getApplicationAs(): T = application as T

	val application: Application
		get() = AppContextHolder.analyticsTracker.application
}
