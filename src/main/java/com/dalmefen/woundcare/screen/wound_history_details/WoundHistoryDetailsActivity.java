package com.dalmefen.woundcare.screen.wound_history_details;

public class WoundHistoryDetailsActivity {
}
