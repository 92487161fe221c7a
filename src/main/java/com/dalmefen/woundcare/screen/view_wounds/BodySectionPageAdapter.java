package com.dalmefen.woundcare.screen.view_wounds;

public class BodySectionPageAdapter {
}
