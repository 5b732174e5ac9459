package app.points

import app.content.ui.SingletonHolder

/** The one instance a [SingletonHolder] keeps (made on first use). */
fun <T, A> SingletonHolder<T, A>.get(arg: A): T = getInstance(arg)
