package com.dalmefen.woundcare.screen.options.list;

public class WoundOptionListAdapter {
}
