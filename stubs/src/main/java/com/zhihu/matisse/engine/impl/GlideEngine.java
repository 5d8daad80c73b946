package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse (not served): the engine Matisse's grid loads thumbnails with. The pick goes to the
 * system picker, which draws its own thumbnails, so nothing is loaded here.
 */
public class GlideEngine {
}
