package app.binding2

import com.alibaba.android.arouter.facade.template.IProvider

/** A page service that the page navigator fetches by its route. */
interface DisplayScaleHelper : IProvider
