package com.dalmefen.woundcare.screen.new_wound_order;

public class NewWoundOrderActivity {
}
