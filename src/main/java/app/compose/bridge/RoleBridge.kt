@file:JvmName("RoleBridge")

package app.compose.bridge

import androidx.compose.ui.semantics.Role

// Java-callable forms of Role members whose JVM names javac can't name (inline-class mangling).

/** Role.Companion.getButton-o7Vup1c() */
@JvmName("getButton")
fun getButton(): Role = Role.Button

/** Role.box-impl(int) */
@JvmName("boxImpl")
fun boxImpl(role: Role): Role? = role

/** Role.Companion.getSwitch-o7Vup1c() */
@JvmName("getSwitch")
fun getSwitch(): Role = Role.Switch
