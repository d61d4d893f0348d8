package com.melnorel.dxrepository.data.model

/**
 * One entry of a theme's article page; no caller reads its fields yet.
 */
class Article
