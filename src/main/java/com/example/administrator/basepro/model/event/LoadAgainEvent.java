package com.example.administrator.basepro.model.event;

/** Posted after login: MainActivity rebuilds the My tab for the stored type. */
public class LoadAgainEvent {
}
