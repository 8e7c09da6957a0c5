/*
 * Item-type ids that TitleNode and ChildNode return to tell rows apart.
 */
@file:JvmName("TitleNodeKt")

package com.dallatia.camviewplus.usermanager.register.entity

const val TYPE_AUTH_TITLE = 16

const val TYPE_AUTH_CHILD = 17
