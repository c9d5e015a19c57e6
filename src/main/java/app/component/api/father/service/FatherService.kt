package app.component.api.father.service

// DRouter service type of the parent-fragment router ("/father/ui").
interface FatherService
