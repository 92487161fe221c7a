package com.dalmefen.woundcare.screen.wound_order_profile;

public class WoundOrderProfileActivity {
}
