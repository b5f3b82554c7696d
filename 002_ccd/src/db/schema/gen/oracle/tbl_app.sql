-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tapp_req_request
--

-- ===================================================================

drop table tapp_req_request cascade constraints;
create table tapp_req_request
( 
    req_id                        number(9, 0),
    req_cmp_id                    number(9),
    req_requester_id              number(9, 0),
    req_approver_id               number(9, 0),
    req_request_date              date,
    req_response_date             date,
    req_request_txt               varchar2(4000),
    req_response_txt              varchar2(4000),
    req_status                    char,
    req_type                      varchar2(100),
    req_params                    varchar2(1000)
)  ;


drop synonym req;
create synonym req for tapp_req_request;

drop sequence qapp_req_id;
create sequence qapp_req_id start with 1 increment by 200 nocache;




