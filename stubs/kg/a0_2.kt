package kg

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx.coroutines ProducerScope (a callbackFlow's scope) under its minified name. */
interface a0_2 : ProducerScope<Any?>
