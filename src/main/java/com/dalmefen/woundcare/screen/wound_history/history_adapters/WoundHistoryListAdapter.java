package com.dalmefen.woundcare.screen.wound_history.history_adapters;

public class WoundHistoryListAdapter {
}
